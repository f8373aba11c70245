/*
 * Holds a user account as values copied once from a Builder at construction. A Builder can be
 * seeded from an existing Account, which makes it possible to derive a changed copy. Equality and
 * hashing use a subset of the fields, and the companion object holds string key names for the
 * fields.
 */
package tv.athena.auth.api

import android.net.Uri
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 用户帐号信息
 * @property userId Long 用户id
 * @property name String 用户登录名
 * @property headUrl Uri  用户头像链接
 * @property autoLogin Boolean 是否自动登录
 */
class Account private constructor(builder: Builder) {

    /**
     * mobileMask and thirdInfo are the only properties that can change after build.
     */
    var mobileMask: String = builder.mobileMask

    val userId: Long = builder.userId

    val name: String = builder.name

    val isNewUser: Boolean = builder.isNewUser

    val headUrl: Uri = builder.headUrl

    val thirdPartyProduct: ThirdPartyProduct = builder.thirdPartyProduct

    val autoLogin: Boolean = builder.autoLogin

    val thirdPartyAccessToken: String = builder.thirdPartyAccessToken

    val gender: Int = builder.gender

    var thirdInfo: String = builder.thirdInfo

    val channel: String = builder.channel

    val bizParam: String = builder.bizParam

    val credit: String = builder.credit

    val ext: String = builder.ext

    val email: String = builder.email

    /**
     * 返回当前用户是否是第三方登录的用户
     */
    val isThirdPartyType: Boolean
        get() = thirdPartyProduct != ThirdPartyProduct.NONE || channel.isNullOrEmpty().not()

    /**
     * 返回当前用户的帐号是否有效
     */
    val isValid: Boolean
        get() = userId != 0L

    /**
     * Only userId, name, isNewUser, headUrl, thirdPartyProduct and autoLogin are compared, so
     * accounts differing only in email, token or ext are equal. The javaClass check requires the
     * exact same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Account

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (isNewUser != other.isNewUser) return false
        if (headUrl != other.headUrl) return false
        if (thirdPartyProduct != other.thirdPartyProduct) return false
        return autoLogin == other.autoLogin
    }

    /**
     * Combines the same six fields as equals in the same order with the usual 31 multiplier, so
     * equal accounts hash alike.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNewUser.hashCode()
        result = 31 * result + headUrl.hashCode()
        result = 31 * result + thirdPartyProduct.hashCode()
        result = 31 * result + autoLogin.hashCode()
        return result
    }

    override fun toString(): String {
        return "Account(userId=$userId, name='$name', isNewUser=$isNewUser, headUrl=$headUrl, " +
            "thirdPartyProduct=$thirdPartyProduct, autoLogin=$autoLogin, thirdInfo='$thirdInfo', " +
            "channel='$channel', bizParam='$bizParam', ext='$ext', mobileMask='$mobileMask'" +
            "thirdPartyAccessToken='$thirdPartyAccessToken', gender=$gender, email='$email')"
    }

    /**
     * Key names paired with account fields. Several values differ from the property names, so
     * always refer to the constant rather than the property name.
     */
    companion object {

        const val NAME_FIELD = "name"

        const val USER_ID_FIELD = "userId"

        const val NEW_USER = "new_user"

        const val USER_HEAD_URL = "headUrl"

        const val AUTO_LOGIN = "auto_login"

        const val THIRD_PARTY_PRODUCT = "third_party_product"

        const val THIRD_PARTY_ACCESS_TOKEN = "third_party_request_token"

        const val GENDER_FIELD = "gender"

        const val THIRD_INFO = "third_info"

        const val CHANNEL = "channel"

        const val BIZPARAM = "bizparam"

        const val EXT = "ext"
    }

    /**
     * With no original, every field starts at its default: 0, false, an empty string, Uri.EMPTY or
     * NONE. With an original, every field starts as a copy of that account's value.
     */
    class Builder(original: Account? = null) {
        var mobileMask = ""
        var email = ""
        var userId: Long = original?.userId ?: 0L
        var name: String = original?.name ?: ""
        var isNewUser: Boolean = original?.isNewUser ?: false
        var headUrl: Uri = original?.headUrl ?: Uri.EMPTY
        var thirdPartyProduct: ThirdPartyProduct = original?.thirdPartyProduct ?: ThirdPartyProduct.NONE
        var autoLogin: Boolean = original?.autoLogin ?: false
        var thirdPartyAccessToken: String = original?.thirdPartyAccessToken ?: ""
        var gender = original?.gender ?: 0
        var thirdInfo: String = original?.thirdInfo ?: ""
        var channel: String = original?.channel ?: ""
        var bizParam: String = original?.bizParam ?: ""
        var credit: String = original?.credit ?: ""
        var ext: String = original?.ext ?: ""

        /**
         * Property initializers run first and this block runs after them, so an original's
         * mobileMask and email replace the empty defaults above.
         */
        init {
            mobileMask = original?.mobileMask ?: ""
            email = original?.email ?: ""
        }

        /**
         * Each setter changes this builder and returns it for chaining. Accounts already built
         * keep their own copied values.
         */
        fun setMobileMask(mask: String): Builder {
            this.mobileMask = mask
            return this
        }

        fun setEmail(email: String): Builder {
            this.email = email
            return this
        }

        fun setUserId(userId: Long): Builder {
            this.userId = userId
            return this
        }

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setNewUser(isNewUser: Boolean): Builder {
            this.isNewUser = isNewUser
            return this
        }

        fun setHeadUrl(headUrl: Uri): Builder {
            this.headUrl = headUrl
            return this
        }

        fun setThirdPartyProduct(thirdPartyProduct: ThirdPartyProduct): Builder {
            this.thirdPartyProduct = thirdPartyProduct
            return this
        }

        fun setAutoLogin(autoLogin: Boolean): Builder {
            this.autoLogin = autoLogin
            return this
        }

        fun setThirdPartyAccessToken(thirdPartyAccessToken: String): Builder {
            this.thirdPartyAccessToken = thirdPartyAccessToken
            return this
        }

        fun setGender(gender: Int): Builder {
            this.gender = gender
            return this
        }

        fun setThirdInfo(thirdInfo: String): Builder {
            this.thirdInfo = thirdInfo
            return this
        }

        fun setChannel(mChannel: String): Builder {
            channel = mChannel
            return this
        }

        fun setBizParam(bizParam: String): Builder {
            this.bizParam = bizParam
            return this
        }

        fun setCredit(credit: String): Builder {
            this.credit = credit
            return this
        }

        fun setExt(ext: String): Builder {
            this.ext = ext
            return this
        }

        /**
         * Performs no validation and can be called repeatedly. Each call snapshots the builder's
         * current state into a new Account, so a missing userId just yields isValid false.
         */
        fun build(): Account {
            return Account(this)
        }
    }
}
