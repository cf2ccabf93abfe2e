/*
 * Output of CreateComputer, wrapping one optional Computer. Only this module can build one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateComputer: the computer account created.
 */
public class CreateComputerResponse private constructor(builder: Builder) {
    /**
     * Null when the builder's computer was never set.
     */
    public val computer: Computer? = builder.computer

    @SdkDsl
    public class Builder {
        public var computer: Computer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateComputerResponse = CreateComputerResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
