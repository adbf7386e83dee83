/*
 * Converts the JSON response of DeleteAddressMutation into its model objects and back. Data reads
 * accountAddressDelete, which holds an optional user and a required errorsList. The user's
 * addresses and each error are read by adapters that take only __typename, then rewind the same
 * object so a fragment adapter can read the rest. These rewinding adapters are only used through
 * obj(true), whose buffering makes the rewind possible. On write, the fragment's fields are
 * written into the same object after __typename.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.DeleteAddressMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.AddressImpl_ResponseAdapter

object DeleteAddressMutation_ResponseAdapter {
    /**
     * Reads an address in two passes: first only __typename, then the whole object again through
     * the address fragment adapter, so the result holds both.
     */
    object Address : Adapter<DeleteAddressMutation.Address> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteAddressMutation.Address {
            var __typename: String? = null
            while (true) {
                // The loop stops on the first selectName result that is not index 0. A repeated
                // __typename key would overwrite the earlier value.
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException when the object has no __typename, so every
            // address the server returns must carry that field.
            return DeleteAddressMutation.Address(__typename!!, address)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteAddressMutation.Address
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call. The fragment adapter writes its own fields into
            // the same open object, giving one flat object rather than a nested one.
            AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
        }
    }

    object Data : Adapter<DeleteAddressMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("accountAddressDelete")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteAddressMutation.Data {
            var accountAddressDelete: DeleteAddressMutation.AccountAddressDelete? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                accountAddressDelete =
                    DeleteAddressMutation_ResponseAdapter.AccountAddressDelete.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            // When accountAddressDelete is absent from the JSON, the variable stays null and Data
            // is built with null, the same result as an explicit JSON null read by the nullable
            // adapter.
            return DeleteAddressMutation.Data(accountAddressDelete)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteAddressMutation.Data
        ) {
            writer.name("accountAddressDelete")
            DeleteAddressMutation_ResponseAdapter.AccountAddressDelete.obj().nullable()
                .toJson(writer, customScalarAdapters, value.accountAddressDelete)
        }
    }

    object AccountAddressDelete : Adapter<DeleteAddressMutation.AccountAddressDelete> {
        val RESPONSE_NAMES: List<String> = listOf("user", "errorsList")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteAddressMutation.AccountAddressDelete {
            var user: DeleteAddressMutation.User? = null
            var errorsList: List<DeleteAddressMutation.ErrorsList>? = null
            while (true) {
                // Index 0 is user and 1 is errorsList, following the order of RESPONSE_NAMES.
                // Reordering that list means reordering these branches.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        user =
                            DeleteAddressMutation_ResponseAdapter.User.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
                    1 ->
                        errorsList =
                            DeleteAddressMutation_ResponseAdapter.ErrorsList.obj(true).list()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // errorsList is required, so a response without it throws here. An empty JSON array
            // gives an empty list and is accepted.
            return DeleteAddressMutation.AccountAddressDelete(user, errorsList!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteAddressMutation.AccountAddressDelete
        ) {
            writer.name("user")
            DeleteAddressMutation_ResponseAdapter.User.obj().nullable()
                .toJson(writer, customScalarAdapters, value.user)
            writer.name("errorsList")
            DeleteAddressMutation_ResponseAdapter.ErrorsList.obj(true).list()
                .toJson(writer, customScalarAdapters, value.errorsList)
        }
    }

    object ErrorsList : Adapter<DeleteAddressMutation.ErrorsList> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteAddressMutation.ErrorsList {
            var __typename: String? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            val accountError =
                AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
            // This uses the same two-pass pattern as Address: __typename is required, and the
            // account-error fragment fields come from the second read after the rewind.
            return DeleteAddressMutation.ErrorsList(__typename!!, accountError)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteAddressMutation.ErrorsList
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AccountErrorImpl_ResponseAdapter.AccountError.toJson(
                writer,
                customScalarAdapters,
                value.accountError
            )
        }
    }

    object User : Adapter<DeleteAddressMutation.User> {
        val RESPONSE_NAMES: List<String> = listOf("addresses")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteAddressMutation.User {
            var addresses: List<DeleteAddressMutation.Address?>? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                addresses =
                    DeleteAddressMutation_ResponseAdapter.Address.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            return DeleteAddressMutation.User(addresses)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteAddressMutation.User
        ) {
            writer.name("addresses")
            DeleteAddressMutation_ResponseAdapter.Address.obj(true).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.addresses)
        }
    }
}
