/*
 * Carries the inputs for sharing a directory: the directory id, the share method, optional notes
 * and the target account. A Builder configured inside the companion invoke block produces the
 * request, whose fields are read-only.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the ShareDirectory operation.
 */
public class ShareDirectoryRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val shareMethod: ShareMethod? = builder.shareMethod
    public val shareNotes: kotlin.String? = builder.shareNotes
    /**
     * Holds a nested ShareTarget, which can be built by putting ShareTarget { } inside this
     * request's block.
     */
    public val shareTarget: ShareTarget? = builder.shareTarget

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ShareDirectoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var shareMethod: ShareMethod? = null
        public var shareNotes: kotlin.String? = null
        public var shareTarget: ShareTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareDirectoryRequest = ShareDirectoryRequest(this)
    }
}
