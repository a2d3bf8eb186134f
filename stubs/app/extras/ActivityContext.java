// Stand-in for AndroidX lifecycle's CreationExtras as an activity hands them to a factory.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityContext extends CreationExtras {
    public <T> ActivityContext put(CreationExtras.Key<T> key, T value) {
        getMap$lifecycle_viewmodel_release().put(key, value);
        return this;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
