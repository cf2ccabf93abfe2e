/*
 * Wraps an update's value, which here can only be OS update settings, in a read-only object built
 * through a same-module Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value an update sets or replaced.
 */
public class UpdateValue private constructor(builder: Builder) {
    public val osUpdateSettings: OsUpdateSettings? = builder.osUpdateSettings

    @SdkDsl
    public class Builder {
        public var osUpdateSettings: OsUpdateSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateValue = UpdateValue(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
