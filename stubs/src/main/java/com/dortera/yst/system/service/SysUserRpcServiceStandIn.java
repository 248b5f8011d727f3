// Stand-in for the system service's user provider (not available here): answers from the users it was given, kept in memory.
package com.dortera.yst.system.service;

import com.dortera.yst.system.vo.SysRoleVO;
import com.dortera.yst.system.vo.SysUserDTO;
import com.dortera.yst.system.vo.SysUserVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * 用户远程接口的替身
 * <p>
 * A user never given answers null by id and is left out of a batch answer.
 */
@DubboService
public class SysUserRpcServiceStandIn implements SysUserRpcService {

    private final Map<Long, User> users = new ConcurrentHashMap<>();

    @Override
    public SysUserDTO getUserById(Long id) {
        User user = id == null ? null : users.get(id);
        if (user == null) {
            return null;
        }
        SysUserDTO dto = new SysUserDTO();
        dto.setFirstName(user.firstName);
        dto.setRoles(user.roles.stream().map(code -> {
            SysRoleVO role = new SysRoleVO();
            role.setCode(code);
            return role;
        }).collect(Collectors.toList()));
        return dto;
    }

    @Override
    public List<SysUserVO> getUserByIds(List<Long> ids) {
        if (ids == null) {
            return new ArrayList<>();
        }
        return ids.stream().filter(Objects::nonNull).distinct()
                .map(users::get)
                .filter(Objects::nonNull)
                .map(user -> {
                    SysUserVO vo = new SysUserVO();
                    vo.setId(user.id);
                    vo.setUsername(user.username);
                    vo.setFirstName(user.firstName);
                    return vo;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记用户；同ID再次登记时替换
     *
     * @param id        用户ID
     * @param username  登录账号
     * @param firstName 姓名
     * @param roleCodes 角色编码
     */
    public void putUser(Long id, String username, String firstName, List<String> roleCodes) {
        users.put(id, new User(id, username, firstName, roleCodes == null ? List.of() : List.copyOf(roleCodes)));
    }

    /**
     * 清空
     */
    public void clear() {
        users.clear();
    }

    private static final class User {

        private final Long id;

        private final String username;

        private final String firstName;

        private final List<String> roles;

        private User(Long id, String username, String firstName, List<String> roles) {
            this.id = id;
            this.username = username;
            this.firstName = firstName;
            this.roles = roles;
        }
    }
}
