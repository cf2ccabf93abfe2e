// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call, handed through the serializers and deserializers. */
public class ExecutionContext
