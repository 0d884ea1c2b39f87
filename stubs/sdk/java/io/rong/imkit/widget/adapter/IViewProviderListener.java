// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.adapter.IViewProviderListener): the listener a chat row's
// provider is handed for the row's events. The app's providers call none of its members.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
