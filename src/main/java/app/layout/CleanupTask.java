/*
 * Holds one deferred undo action that is chosen by an integer kind and applied to a target and an
 * argument stored as plain Objects. run() casts both fields to the types its branch needs.
 * Depending on the kind, it releases a view attachment, unregisters component callbacks, queues an
 * item on a load handler, cancels a pending interaction, unregisters a registrant, or removes a
 * registry entry. Callers must pair each kind with a target and argument of the types its branch
 * casts to, or run() throws ClassCastException.
 */
package app.layout;

import app.flow.ConfigCallback;
import app.flow.ConfigListener;
import app.interaction.GestureDetector;
import app.interaction.Interaction;
import app.interaction.InteractionCancel;
import app.loading.LoadHandler;
import app.runtime.DisposableResult;
import app.runtime.MutableState;
import app.support.Entry;
import app.support.Registrant;
import app.support.Registration;
import app.support.Registry;
import app.view.ViewApiHelper;
import app.view.ViewHelper;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

public final class CleanupTask implements DisposableResult {

    public final Object target;

    public final Object argument;

    /**
     * Selects the branch in run(); any value other than 0 to 5 falls through to the
     * registry-removal default.
     */
    public final int kind;

    public CleanupTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                AttachTracker attachTracker = (AttachTracker) this.target;
                View view = (View) this.argument;
                // Detach only once the last attachment has been released.
                if (--attachTracker.attachCount == 0) {
                    Field field = ViewHelper.cachedField;
                    ViewApiHelper.setCallback(view, null);
                    ViewHelper.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(attachTracker.listener);
                }
            }
            // Kinds 1 and 2 differ only in the callback type cast; both unregister from the
            // application context, not from the context that was passed in.
            case 1 -> {
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigListener) this.argument);
            }
            case 2 -> {
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigCallback) this.argument);
            }
            case 3 -> {
                ((LoadHandler) this.target).queue.add(this.argument);
            }
            case 4 -> {
                MutableState state = (MutableState) this.target;
                Interaction interaction = (Interaction) state.getValue();
                // With no interaction in progress, nothing is emitted and the state is left
                // untouched.
                if (interaction == null) return;
                InteractionCancel cancel = new InteractionCancel(interaction);
                GestureDetector gestureDetector = (GestureDetector) this.argument;
                // The cancel event is emitted only when a detector was supplied, but the state is
                // cleared in both cases.
                if (gestureDetector != null) {
                    gestureDetector.emit(cancel);
                }
                state.setValue(null);
            }
            case 5 -> {
                ((Registration) this.target).owner.unregister((Registrant) this.argument);
            }
            // Reached for every kind outside 0 to 5, so a wrong kind value fails here with a
            // ClassCastException instead of being ignored.
            default -> {
                ((Registry) this.target).entries.remove((Entry) this.argument);
            }
        }
    }
}
