/*
 * Read-only result holding one DataAccessStatus, set through the Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeDirectoryDataAccess.
 */
public class DescribeDirectoryDataAccessResponse private constructor(builder: Builder) {
    /**
     * May be one of the five named states or an SdkUnknown carrying some other string, or null if
     * unset.
     */
    public val dataAccessStatus: DataAccessStatus? = builder.dataAccessStatus

    @SdkDsl
    public class Builder {
        public var dataAccessStatus: DataAccessStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDirectoryDataAccessResponse = DescribeDirectoryDataAccessResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
