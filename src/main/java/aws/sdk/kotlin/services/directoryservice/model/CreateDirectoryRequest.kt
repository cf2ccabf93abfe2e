/*
 * Holds the inputs of CreateDirectory: eight nullable fields, with networkType and size held as
 * typed values rather than strings. build sets every field straight from the builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateDirectory: creates a Simple AD directory.
 */
public class CreateDirectoryRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val networkType: NetworkType? = builder.networkType
    public val password: kotlin.String? = builder.password
    public val shortName: kotlin.String? = builder.shortName
    /**
     * Typed as DirectorySize, so only that type's values can be set here.
     */
    public val size: DirectorySize? = builder.size
    /**
     * A list of Tag objects, kept exactly as given.
     */
    public val tags: List<Tag>? = builder.tags
    public val vpcSettings: DirectoryVpcSettings? = builder.vpcSettings

    public companion object {
        /**
         * For example, CreateDirectoryRequest { name = "corp.example"; shortName = "corp" } leaves
         * the password, the tags and the other four fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDirectoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var networkType: NetworkType? = null
        public var password: kotlin.String? = null
        public var shortName: kotlin.String? = null
        public var size: DirectorySize? = null
        public var tags: List<Tag>? = null
        public var vpcSettings: DirectoryVpcSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDirectoryRequest = CreateDirectoryRequest(this)
    }
}
