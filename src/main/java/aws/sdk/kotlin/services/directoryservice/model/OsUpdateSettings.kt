/*
 * Holds the requested OsVersion for a directory update. It is created via the companion invoke
 * block, which sets osVersion on a fresh builder before build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operating system version of a directory's domain controllers.
 */
public class OsUpdateSettings private constructor(builder: Builder) {
    public val osVersion: OsVersion? = builder.osVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OsUpdateSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var osVersion: OsVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OsUpdateSettings = OsUpdateSettings(this)

        /**
         * Returns the builder without touching osVersion, so a missing version stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
