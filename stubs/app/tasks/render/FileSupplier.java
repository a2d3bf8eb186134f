// Stand-in for DataStore's produceFile lambda.
package app.tasks.render;

public interface FileSupplier extends kotlin.jvm.functions.Function0<Object> {
}
