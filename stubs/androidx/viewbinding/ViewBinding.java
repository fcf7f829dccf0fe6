// Stand-in for view binding's marker interface, which no registry here serves.
package androidx.viewbinding;

/**
 * Unlike the real interface, declares no getRoot().
 */
public interface ViewBinding {
}
