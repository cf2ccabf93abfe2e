/*
 * Describes a trust between a directory and a remote domain: its id, direction, type,
 * selective-auth setting, state with a reason, and creation and update times. Each field is read
 * once from a Builder when the private constructor runs, and stays null if not set. Only this
 * module can create the Builder and call build, since both are internal.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A trust relationship between a directory and an external domain.
 */
public class Trust private constructor(builder: Builder) {
    public val createdDateTime: java.time.Instant? = builder.createdDateTime
    public val directoryId: kotlin.String? = builder.directoryId
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val remoteDomainName: kotlin.String? = builder.remoteDomainName
    public val selectiveAuth: SelectiveAuth? = builder.selectiveAuth
    /**
     * Is a separate timestamp from lastUpdatedDateTime, and nothing here keeps the two in step.
     */
    public val stateLastUpdatedDateTime: java.time.Instant? = builder.stateLastUpdatedDateTime
    public val trustDirection: TrustDirection? = builder.trustDirection
    public val trustId: kotlin.String? = builder.trustId
    public val trustState: TrustState? = builder.trustState
    /**
     * Is a free-form string stored alongside trustState and is not checked against the state.
     */
    public val trustStateReason: kotlin.String? = builder.trustStateReason
    public val trustType: TrustType? = builder.trustType

    @SdkDsl
    public class Builder {
        public var createdDateTime: java.time.Instant? = null
        public var directoryId: kotlin.String? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var remoteDomainName: kotlin.String? = null
        public var selectiveAuth: SelectiveAuth? = null
        public var stateLastUpdatedDateTime: java.time.Instant? = null
        public var trustDirection: TrustDirection? = null
        public var trustId: kotlin.String? = null
        public var trustState: TrustState? = null
        public var trustStateReason: kotlin.String? = null
        public var trustType: TrustType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Trust = Trust(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
