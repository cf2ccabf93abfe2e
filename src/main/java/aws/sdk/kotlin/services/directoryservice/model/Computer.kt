/*
 * A computer account held as an id, a name and a list of attributes. Only this module can build
 * one, since it has no public factory.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A computer account in a directory.
 */
public class Computer private constructor(builder: Builder) {
    public val computerId: kotlin.String? = builder.computerId
    public val computerName: kotlin.String? = builder.computerName
    /**
     * Null and an empty list stay distinct here, because the list is stored exactly as the builder
     * holds it.
     */
    public val computerAttributes: List<Attribute>? = builder.computerAttributes

    @SdkDsl
    public class Builder {
        public var computerId: kotlin.String? = null
        public var computerName: kotlin.String? = null
        public var computerAttributes: List<Attribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Computer = Computer(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
