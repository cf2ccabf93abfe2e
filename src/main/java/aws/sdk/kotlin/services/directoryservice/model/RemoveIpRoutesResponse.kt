/*
 * Empty result model for a removal request, created only through the companion invoke and its
 * Builder. With no fields to carry, its instances compare equal to one another, and toString
 * prints only the name with empty parentheses.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a RemoveIpRoutes request.
 */
public class RemoveIpRoutesResponse private constructor(builder: Builder) {

    public override fun toString(): String = buildString {
        append("RemoveIpRoutesResponse(")
        append(")")
    }

    /**
     * Class-based hash matches the field-free equals below.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean = this === other ||
        (other != null &&
                this::class == other::class &&
                true)

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveIpRoutesResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: RemoveIpRoutesResponse) : this()

        @PublishedApi
        internal fun build(): RemoveIpRoutesResponse = RemoveIpRoutesResponse(this)

        /**
         * Returns this builder as it is, since no field needs checking.
         */
        internal fun correctErrors(): Builder = this
    }
}
