/*
 * Holds a login flag plus user ID, role, role ID and token strings taken by the constructor.
 * Getters expose them and there are no setters, so an instance keeps its values once built.
 */
package com.mibetra.xpxpicking.event;

public class UserLoginEvent {


    public UserLoginEvent(boolean isLogin, String userId, String role, String roleId,String token) {
        this.isLogin = isLogin;
        this.userId = userId;
        this.role = role;
        this.roleId = roleId;
        this.token = token;
    }

    private boolean isLogin;
    private String userId;
    private String role;
    private String roleId;
    private String token;

    public boolean isLogin() {
        return isLogin;
    }

    public String getUserId() {
        return userId;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getToken() {
        return token;
    }
}
