/*
 * Stores a logistics error record. The incoming VO's properties are copied onto a new entity,
 * which the repository then saves.
 */
package com.dortera.order.service;

import com.dortera.order.api.service.SalLogisticsErrorInfosService;
import com.dortera.order.api.vo.save.SalLogisticsErrorInfosVO;
import com.dortera.order.entity.SalLogisticsErrorInfosDO;
import com.dortera.order.repo.SalLogisticsErrorInfosRepo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SalLogisticsErrorInfosServiceImpl implements SalLogisticsErrorInfosService {

    @Autowired
    private SalLogisticsErrorInfosRepo salLogisticsErrorInfosRepo;

    @Override
    public void save(SalLogisticsErrorInfosVO salLogisticsErrorInfosVO) {

        SalLogisticsErrorInfosDO salLogisticsErrorInfosDO = new SalLogisticsErrorInfosDO();

        // Spring copies readable VO properties onto writable entity properties with the same name
        // and an assignable type. Entity fields without such a match keep their defaults.
        BeanUtils.copyProperties(salLogisticsErrorInfosVO,salLogisticsErrorInfosDO);

        salLogisticsErrorInfosRepo.save(salLogisticsErrorInfosDO);

    }
}
