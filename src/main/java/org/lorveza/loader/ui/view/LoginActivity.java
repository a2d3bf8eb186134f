/*
 * Hosts the login screen: three state holders keep the key text, the remember-me choice and the
 * loading flag, and each composition passes their current values to LoginScreen with callbacks
 * that write them back. onCreate first fills the key and remember-me from the Repository, then
 * starts a lifecycle-scoped LoginStateCollector coroutine, then sets the content. performLogin
 * raises the loading flag, asks the view-model to log in with the trimmed key, and lowers the flag
 * when that job ends.
 */
package org.lorveza.loader.ui.view;

import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.download.ClipboardAction;
import app.download.StateHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.lorveza.loader.data.Repository;

// The launcher: the key field, remember-me, paste, clear and login.
public final class LoginActivity extends ComponentActivity {
    public final StateHolder<String> emailInput = new StateHolder<>("");
    public final StateHolder<Boolean> rememberMe = new StateHolder<>(false);
    public final StateHolder<Boolean> isLoading = new StateHolder<>(false);
    /**
     * Built by ClipboardAction(this, 0) on first read, not when the activity is constructed.
     */
    public final Lazy<ClipboardManager> lazyBinding = (Lazy) LazyKt.lazy(new ClipboardAction(this, 0));
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key saved with remember-me comes back at the next start.
        Repository repository = getViewModel().getRepository();
        // The view-model is read before setContent, so the first frame already shows the saved key
        // and choice.
        this.emailInput.setValue(repository.getRememberedKey());
        this.rememberMe.setValue(repository.getRememberMe());
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> new app.download.LoginStateCollector(this).collectLifecycle((kotlin.coroutines.Continuation) c));
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (composer, changed) -> {
            LoginScreenKt.LoginScreen(this.emailInput.getValue(), this.rememberMe.getValue(), this.isLoading.getValue(),
                    value -> {
                        this.emailInput.setValue((String) value);
                        return Unit.INSTANCE;
                    },
                    value -> {
                        this.rememberMe.setValue((Boolean) value);
                        return Unit.INSTANCE;
                    },
                    new ClipboardAction(this, 1)::invoke, new ClipboardAction(this, 2)::invoke, new ClipboardAction(this, 3)::invoke,
                    null, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Resolves the view-model once and caches it; ViewModelProvider gives the same instance across
     * configuration changes, so repository and loginState outlive a rotation.
     */
    public final LoginViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = (LoginViewModel) new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return this.viewModel;
    }

    public final void startLogin() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> new app.download.LoginStateCollector(this).performLogin((kotlin.coroutines.Continuation) c));
    }

    /** Sends the trimmed key; loading shows until the answer is posted to loginState. */
    public static void performLogin(LoginActivity activity) {
        // Trimming turns a key of only spaces into an empty key, which LoginViewModel.login
        // rejects without a request; "  ab " is sent as "ab".
        String key = activity.emailInput.getValue().trim();
        activity.isLoading.setValue(true);
        // invokeOnCompletion fires on success, failure and cancellation alike, so loading is
        // cleared however the job ends.
        activity.getViewModel().login(key).invokeOnCompletion(cause -> {
            activity.isLoading.setValue(false);
            return Unit.INSTANCE;
        });
    }
}
