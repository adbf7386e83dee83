/*
 * Bottom sheet that asks for a favorite list name and passes it to the handler given at
 * construction. The add button starts disabled and a text watcher turns it on or off as the field
 * becomes non-empty or empty. Pressing add sends the current text to the handler and then
 * dismisses the sheet, while close only dismisses.
 */
package com.selroza.orders.ui

import android.text.Editable
import android.text.TextWatcher
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click
import com.selroza.domain.utils.disable
import com.selroza.domain.utils.enable
import com.selroza.orders.databinding.FavoriteListDialogBinding

class FavoriteListDialog(val handler: (listName: String) -> Unit) :
    BaseBottomSheetDialog<FavoriteListDialogBinding>() {
    override fun setupView() {
        binding.btnAddToFavorite.disable()
        binding.favoriteListName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any non-empty text enables the button, so a name made only of spaces is accepted.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.btnAddToFavorite.disable()
                } else {
                    binding.btnAddToFavorite.enable()
                }
            }

        })
    }

    override fun setupListeners() {
        click(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        click(binding.btnAddToFavorite) {
            // The handler runs before the dismiss, while the binding is still in place.
            handler(binding.favoriteListName.text.toString())
            dismissAllowingStateLoss()
        }
    }
}
