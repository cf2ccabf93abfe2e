/*
 * Carries the directory id and topic name for RegisterEventTopic, both nullable and set through a
 * builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the RegisterEventTopic operation.
 */
public class RegisterEventTopicRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val topicName: kotlin.String? = builder.topicName

    public companion object {
        /**
         * Runs the block on a new Builder and builds it; fields left unset in the block stay null
         * in the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterEventTopicRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var topicName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterEventTopicRequest = RegisterEventTopicRequest(this)
    }
}
