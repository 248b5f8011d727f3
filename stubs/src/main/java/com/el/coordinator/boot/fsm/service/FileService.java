// Stand-in for the file service (el-coordinator file storage, not available here): files known by their code, kept in memory.
package com.el.coordinator.boot.fsm.service;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The stored files by file code; {@link #putFile} stores one, as an upload would.
 */
@Component
public class FileService {

    private final Map<String, FileObjRespVO<?>> files = new ConcurrentHashMap<>();

    public void putFile(String fileCode) {
        FileObjRespVO<Object> file = new FileObjRespVO<>();
        file.setFileCode(fileCode);
        files.put(fileCode, file);
    }

    public FileObjRespVO<?> get(String fileCode) {
        return fileCode == null ? null : files.get(fileCode);
    }

    public List<FileObjRespVO<?>> query(List<String> fileCodes) {
        return fileCodes.stream().map(this::get).filter(Objects::nonNull).collect(Collectors.toList());
    }
}
