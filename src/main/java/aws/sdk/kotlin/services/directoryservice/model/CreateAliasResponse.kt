/*
 * Output of CreateAlias, holding the directory id and alias as returned. Only this module can
 * build one, through the internal Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateAlias: the directory and its new alias.
 */
public class CreateAliasResponse private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val alias: kotlin.String? = builder.alias

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var alias: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAliasResponse = CreateAliasResponse(this)

        /**
         * Returns this; no field is set or altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
