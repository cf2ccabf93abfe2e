/*
 * Read-only result holding a list of DomainController objects and a nextToken, taken from the
 * Builder by build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeDomainControllers: one page of domain controllers.
 */
public class DescribeDomainControllersResponse private constructor(builder: Builder) {
    public val domainControllers: List<DomainController>? = builder.domainControllers
    /**
     * Only stored; this class does nothing else with the token, and null means none was set.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var domainControllers: List<DomainController>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDomainControllersResponse = DescribeDomainControllersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
