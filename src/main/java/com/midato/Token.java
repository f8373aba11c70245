/*
 * Login credential made of a Type tag and raw token bytes, as passed to MidaTo.login. Equality
 * needs the same Type and equal byte content.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Objects;

/**
 * 登录时使用的token, 有类型之分
 */
public class Token {
    public enum Type {
        /**
         * udb系统的 otp
         */
        UDB_OTP,
        /**
         *  第三方 token
         */
        THIRD_TOKEN,
        TYPE_DOMESTIC,
        /**
         * udb系统的 cookie
         */
        UDB_COOKIE,
    }

    public Type type;
    public byte[] token;

    public Type getType() {
        return type;
    }

    public Token(Type type, byte[] token) {
        this.type = type;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Token.
        if (o == null || getClass() != o.getClass()) return false;
        Token token1 = (Token) o;
        return type == token1.type &&
                Arrays.equals(token, token1.token);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Type is hashed through Objects.hash and the bytes by content; for example, two UDB_OTP
        // tokens holding {1} hash alike.
        return 31 * Objects.hash(type) + Arrays.hashCode(token);
    }

    @Override
    public String toString() {
        // Prints the full token bytes, for example Token{type=UDB_OTP, token=[1, 2]}.
        return "Token{" +
                "type=" + type +
                ", token=" + Arrays.toString(token) +
                '}';
    }

    /**
     * Factories exist only for UDB_OTP and THIRD_TOKEN; other types go through the constructor.
     * The array is stored without a copy.
     */
    public static Token ofUdbOtp(byte[] token) {
        return new Token(Type.UDB_OTP, token);
    }

    public static Token ofThirdToken(byte[] token) {
        return new Token(Type.THIRD_TOKEN, token);
    }
}
