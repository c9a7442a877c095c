/*
 * Only keeps a reference to a PermissionManagerActivity, set once in the constructor.
 */
package app.binding2;

import com.pelnenia.mj.ui.PermissionManagerActivity;

public final class PermissionHolder {
    public final PermissionManagerActivity activity;

    public PermissionHolder(PermissionManagerActivity permissionManagerActivity) {
        this.activity = permissionManagerActivity;
    }
}
