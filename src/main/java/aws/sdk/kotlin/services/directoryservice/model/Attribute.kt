/*
 * A name/value pair for a directory object. Both parts are optional strings set through a builder
 * lambda.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A named attribute value of a directory object.
 */
public class Attribute private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Attribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor reads each builder field once, so later writes to the builder do not
         * reach the built Attribute.
         */
        @PublishedApi
        internal fun build(): Attribute = Attribute(this)

        /**
         * Returns this untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
