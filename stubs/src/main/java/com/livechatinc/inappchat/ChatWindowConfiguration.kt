// Stand-in for the LiveChat chat window's configuration (not served).
package com.livechatinc.inappchat

/**
 * Each Builder setter stores one value, null included, and build() passes all three to the private
 * constructor.
 */
class ChatWindowConfiguration private constructor(
    val licenceNumber: String?,
    val visitorName: String?,
    val visitorEmail: String?,
) {
    class Builder {
        private var licenceNumber: String? = null
        private var visitorName: String? = null
        private var visitorEmail: String? = null

        fun setLicenceNumber(licenceNumber: String?) = apply { this.licenceNumber = licenceNumber }
        fun setVisitorName(visitorName: String?) = apply { this.visitorName = visitorName }
        fun setVisitorEmail(visitorEmail: String?) = apply { this.visitorEmail = visitorEmail }
        fun build() = ChatWindowConfiguration(licenceNumber, visitorName, visitorEmail)
    }
}
