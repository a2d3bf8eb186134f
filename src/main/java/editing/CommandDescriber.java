package editing;

import app.adapter.MultiAdapter;
import kotlin.jvm.functions.Function1;

/** Describes one edit command for the error log, marking the failed one with " > ". */
public final class CommandDescriber implements Function1<Object, CharSequence> {
    public final Object failedCommand;
    public final MultiAdapter processor;

    public CommandDescriber(Object failedCommand, MultiAdapter processor) {
        this.failedCommand = failedCommand;
        this.processor = processor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (failedCommand == command ? " > " : "   ") + command;
    }
}
