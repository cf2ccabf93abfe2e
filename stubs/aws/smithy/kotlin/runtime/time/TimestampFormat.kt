// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.time

/** How a timestamp is written on the wire. */
public enum class TimestampFormat { EPOCH_SECONDS }
