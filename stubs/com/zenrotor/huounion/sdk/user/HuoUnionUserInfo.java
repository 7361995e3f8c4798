/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.user;

/**
 * The game's role and the event ("1" to "6") that the game reports for it.
 */
public class HuoUnionUserInfo {

    private String event;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final int roleVip;
    private final String serverId;
    private final String serverName;
    private final long create_time;
    private final long levelup_time;

    public HuoUnionUserInfo(String roleId, String roleName, int roleLevel, int roleVip,
                            String serverId, String serverName, long create_time,
                            long levelup_time) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleVip = roleVip;
        this.serverId = serverId;
        this.serverName = serverName;
        this.create_time = create_time;
        this.levelup_time = levelup_time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public int getRoleVip() {
        return roleVip;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getLevelup_time() {
        return levelup_time;
    }
}
