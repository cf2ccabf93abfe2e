/*
 * Holds the inputs of CreateAlias: the target directory id and the alias to create, both nullable.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateAlias.
 */
public class CreateAliasRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val alias: kotlin.String? = builder.alias

    public companion object {
        /**
         * For example, CreateAliasRequest { alias = "corp-example"; directoryId = "d-1234567890"
         * }. The class does not override equals, so two such requests compare unequal.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAliasRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var alias: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAliasRequest = CreateAliasRequest(this)
    }
}
