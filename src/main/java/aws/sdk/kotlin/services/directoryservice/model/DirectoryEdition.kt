/*
 * Maps directory edition strings to one singleton per known edition, and wraps any other string in
 * SdkUnknown. fromValue matches case-sensitively, and SdkUnknown keeps the raw string, so value
 * round-trips for every input. values() lists only the known editions, never SdkUnknown.
 */
package aws.sdk.kotlin.services.directoryservice.model

import kotlin.collections.listOf

public sealed class DirectoryEdition {
    public abstract val value: kotlin.String
    public object Enterprise : DirectoryEdition() {
        override val value: kotlin.String = "Enterprise"
        override fun toString(): kotlin.String = "Enterprise"
    }
    public object Hybrid : DirectoryEdition() {
        override val value: kotlin.String = "Hybrid"
        override fun toString(): kotlin.String = "Hybrid"
    }
    public object Standard : DirectoryEdition() {
        override val value: kotlin.String = "Standard"
        override fun toString(): kotlin.String = "Standard"
    }
    /**
     * Being a data class, two SdkUnknown instances with the same string compare equal, e.g.
     * fromValue("X") == fromValue("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : DirectoryEdition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.directoryservice.model.DirectoryEdition = when (value) {
            "Hybrid" -> Hybrid
            "Enterprise" -> Enterprise
            "Standard" -> Standard
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.directoryservice.model.DirectoryEdition> = values

        /**
         * Built once on first access; its order need not match the order used in fromValue.
         */
        private val values: List<aws.sdk.kotlin.services.directoryservice.model.DirectoryEdition> by lazy {
            listOf(
                Enterprise,
                Hybrid,
                Standard
            )
        }
    }
}
