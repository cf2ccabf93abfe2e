/*
 * Immutable result model with no fields, built only through its nested Builder by the companion
 * invoke; since it holds no state, every instance equals every other and all of them share one
 * hash.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a RegisterEventTopic request.
 */
public class RegisterEventTopicResponse private constructor(builder: Builder) {

    public override fun toString(): String = buildString {
        append("RegisterEventTopicResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which treats all instances as
     * equal.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean = this === other ||
        (other != null &&
                this::class == other::class &&
                true)

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterEventTopicResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: RegisterEventTopicResponse) : this()

        @PublishedApi
        internal fun build(): RegisterEventTopicResponse = RegisterEventTopicResponse(this)

        /**
         * Returns the builder unchanged, since there are no fields to correct.
         */
        internal fun correctErrors(): Builder = this
    }
}
