/*
 * Holds the inputs of CreateComputer: five nullable fields collected in a Builder and copied into
 * vals by the private constructor when build runs.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateComputer.
 */
public class CreateComputerRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val computerName: kotlin.String? = builder.computerName
    public val password: kotlin.String? = builder.password
    /**
     * A distinguished name held as a single string; it is not split or validated here.
     */
    public val organizationalUnitDistinguishedName: kotlin.String? = builder.organizationalUnitDistinguishedName
    /**
     * A list of Attribute objects; null and an empty list are kept distinct.
     */
    public val computerAttributes: List<Attribute>? = builder.computerAttributes

    public companion object {
        /**
         * For example, CreateComputerRequest { computerName = "host1" } leaves the other four
         * fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateComputerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var computerName: kotlin.String? = null
        public var password: kotlin.String? = null
        public var organizationalUnitDistinguishedName: kotlin.String? = null
        public var computerAttributes: List<Attribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateComputerRequest = CreateComputerRequest(this)
    }
}
