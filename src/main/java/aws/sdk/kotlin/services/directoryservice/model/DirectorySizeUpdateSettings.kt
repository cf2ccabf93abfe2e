/*
 * Holds an optional DirectorySize for an update. It is created via the companion invoke, which
 * configures a new Builder in a block and then builds an object whose field cannot be reassigned.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new size of a directory.
 */
public class DirectorySizeUpdateSettings private constructor(builder: Builder) {
    /**
     * Null when the block never sets directorySize.
     */
    public val directorySize: DirectorySize? = builder.directorySize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DirectorySizeUpdateSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directorySize: DirectorySize? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DirectorySizeUpdateSettings = DirectorySizeUpdateSettings(this)
    }
}
