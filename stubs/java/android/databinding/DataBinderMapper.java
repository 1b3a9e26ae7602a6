// Stand-in for the data-binding runtime library, which no registry here serves.
package android.databinding;

import android.view.View;

/**
 * Turns a layout id and its root view into the generated binding class; the app's generated
 * DataBinderMapperImpl fills it in.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
