// Stand-in for the data-binding runtime library, which no registry here serves.
package android.databinding;

/**
 * Handed to every generated binding. The app binds no adapters, so it carries nothing.
 */
public interface DataBindingComponent {
}
