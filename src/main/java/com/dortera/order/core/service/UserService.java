package com.dortera.order.core.service;

import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.yst.system.vo.SysUserDTO;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcContextAttachment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Who is calling, and user names by id.
 * <p>
 * The signed-in user travels with the RPC call: the caller puts it into the Dubbo attachments
 * ({@link #ATTACHMENT_USER_ID}, {@link #ATTACHMENT_USER_NAME}, {@link #ATTACHMENT_FIRST_NAME},
 * {@link #ATTACHMENT_MOBILE}) before it invokes this service. A call without a user id there (a
 * scheduled job, a QoS invoke, a message consumer) has no current user.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class UserService {

    /**
     * Attachment holding the caller's user id, a decimal number.
     */
    public static final String ATTACHMENT_USER_ID = "userId";

    /**
     * Attachment holding the caller's login name.
     */
    public static final String ATTACHMENT_USER_NAME = "userName";

    /**
     * Attachment holding the caller's display name.
     */
    public static final String ATTACHMENT_FIRST_NAME = "firstName";

    /**
     * Attachment holding the caller's mobile number.
     */
    public static final String ATTACHMENT_MOBILE = "mobile";

    private final RmiSysUserService rmiSysUserService;

    /**
     * The signed-in user of the current call, or null when the call carries none.
     *
     * @return the current user with its details, or null
     */
    public static CurrentUserDTO currentUser() {
        // RpcContext is held per thread, so this reads the attachments of the call served on the
        // current thread.
        RpcContextAttachment attachments = RpcContext.getServerAttachment();
        if (attachments == null) {
            return null;
        }
        String userIdText = attachments.getAttachment(ATTACHMENT_USER_ID);
        // An absent, empty or whitespace-only id means no current user.
        if (!StringUtils.hasText(userIdText)) {
            return null;
        }
        Long userId;
        try {
            // Trimming lets " 42 " read as 42. Non-numeric text, or a number beyond the long
            // range, is logged and treated as no user rather than failing the call.
            userId = Long.valueOf(userIdText.trim());
        } catch (NumberFormatException e) {
            log.warn("调用方传入的用户ID无法识别：{}", userIdText);
            return null;
        }
        UserDTO detail = new UserDTO();
        detail.setId(userId);
        // First name, mobile and user name are taken as sent. Any of them may be null.
        detail.setFirstName(attachments.getAttachment(ATTACHMENT_FIRST_NAME));
        detail.setMobile(attachments.getAttachment(ATTACHMENT_MOBILE));

        CurrentUserDTO currentUser = new CurrentUserDTO();
        currentUser.setUserId(userId);
        currentUser.setUserName(attachments.getAttachment(ATTACHMENT_USER_NAME));
        currentUser.setDetail(detail);
        return currentUser;
    }

    /**
     * The user with the given id, as the system service knows it. An id the system service does not
     * know gives a user with that id and no name.
     *
     * @param id user id
     * @return the user, never null
     */
    public UserDTO getUser(Long id) {
        UserDTO user = new UserDTO();
        user.setId(id);
        // A null id skips the remote lookup and returns a user whose id is null.
        if (id == null) {
            return user;
        }
        // Makes one remote call for each invocation. Nothing is cached here.
        SysUserDTO sysUser = rmiSysUserService.getUserById(id);
        if (sysUser != null) {
            user.setFirstName(sysUser.getFirstName());
        }
        return user;
    }
}
