// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.interfaces;

/** A title bar view that BaseRefreshActivity shows above its content. */
public interface ITitleBar {
}
