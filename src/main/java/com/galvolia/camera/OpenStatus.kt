/*
 * Open state as a sealed hierarchy of three singleton states plus Message2, which carries free
 * text. Each type's toString gives a short label.
 */
package com.galvolia.camera

sealed class OpenStatus {

    object InProgress : OpenStatus() {

        override fun toString(): String {
            return "Ing"
        }
    }

    object Success : OpenStatus() {

        override fun toString(): String {
            return "Success"
        }
    }

    object Fail : OpenStatus() {

        override fun toString(): String {
            return "Fail"
        }
    }

    class Message2(
            val desc: String
    ) : OpenStatus() {
        /**
         * Two Message2 instances with the same desc are equal and share a hash, whatever their
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message2) return false
            if (desc != other.desc) return false
            return true
        }

        override fun hashCode(): Int {
            return desc.hashCode()
        }

        override fun toString(): String {
            return desc
        }
    }
}
