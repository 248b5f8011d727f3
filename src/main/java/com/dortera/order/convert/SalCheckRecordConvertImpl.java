/*
 * Implements SalCheckRecordConvert: convertList walks the input in order and hands each view to
 * salCheckDataVoToSalCheckRecordDO, which builds a new record. Time values are moved from instants
 * to LocalDateTime read in UTC, and all other fields are copied unchanged.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalCheckDataVo;
import com.dortera.order.entity.SalCheckRecordDO;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class SalCheckRecordConvertImpl implements SalCheckRecordConvert {

    @Override
    public List<SalCheckRecordDO> convertList(List<SalCheckDataVo> salCheckDataVos) {
        // A null list gives null; an empty list gives an empty list.
        if ( salCheckDataVos == null ) {
            return null;
        }

        // Sized to the input, because exactly one record is added per element.
        List<SalCheckRecordDO> list = new ArrayList<SalCheckRecordDO>( salCheckDataVos.size() );
        for ( SalCheckDataVo salCheckDataVo : salCheckDataVos ) {
            // A null element becomes a null entry, so the output keeps the input's size and
            // positions.
            list.add( salCheckDataVoToSalCheckRecordDO( salCheckDataVo ) );
        }

        return list;
    }

    protected SalCheckRecordDO salCheckDataVoToSalCheckRecordDO(SalCheckDataVo salCheckDataVo) {
        if ( salCheckDataVo == null ) {
            return null;
        }

        SalCheckRecordDO salCheckRecordDO = new SalCheckRecordDO();

        // Each time field is converted only when present, so the record's field stays unset when
        // the source is null. The wall clock is read in UTC, not in the server zone: a value
        // meaning 08:00 in a UTC+8 zone becomes 00:00 on the same day.
        if ( salCheckDataVo.getCreateTime() != null ) {
            salCheckRecordDO.setCreateTime( LocalDateTime.ofInstant( salCheckDataVo.getCreateTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        salCheckRecordDO.setOuId( salCheckDataVo.getOuId() );
        salCheckRecordDO.setOuCode( salCheckDataVo.getOuCode() );
        salCheckRecordDO.setOuName( salCheckDataVo.getOuName() );
        salCheckRecordDO.setSoNo( salCheckDataVo.getSoNo() );
        salCheckRecordDO.setDocType( salCheckDataVo.getDocType() );
        salCheckRecordDO.setDocTypeName( salCheckDataVo.getDocTypeName() );
        salCheckRecordDO.setDoNo( salCheckDataVo.getDoNo() );
        salCheckRecordDO.setDoId( salCheckDataVo.getDoId() );
        salCheckRecordDO.setDodId( salCheckDataVo.getDodId() );
        // confirmTime, dDocTime and sDocTime go through the same null check and UTC conversion as
        // createTime.
        if ( salCheckDataVo.getConfirmTime() != null ) {
            salCheckRecordDO.setConfirmTime( LocalDateTime.ofInstant( salCheckDataVo.getConfirmTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( salCheckDataVo.getDDocTime() != null ) {
            salCheckRecordDO.setDDocTime( LocalDateTime.ofInstant( salCheckDataVo.getDDocTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( salCheckDataVo.getSDocTime() != null ) {
            salCheckRecordDO.setSDocTime( LocalDateTime.ofInstant( salCheckDataVo.getSDocTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        // Item, quantity, amount and customer fields pass through as they are, with no rounding or
        // defaults.
        salCheckRecordDO.setItemId( salCheckDataVo.getItemId() );
        salCheckRecordDO.setDItemName( salCheckDataVo.getDItemName() );
        salCheckRecordDO.setItemSpec( salCheckDataVo.getItemSpec() );
        salCheckRecordDO.setItemBrand( salCheckDataVo.getItemBrand() );
        salCheckRecordDO.setItemBrandName( salCheckDataVo.getItemBrandName() );
        salCheckRecordDO.setItemCode( salCheckDataVo.getItemCode() );
        salCheckRecordDO.setConfirmQty( salCheckDataVo.getConfirmQty() );
        salCheckRecordDO.setConfirmAmt( salCheckDataVo.getConfirmAmt() );
        salCheckRecordDO.setCustCode( salCheckDataVo.getCustCode() );
        salCheckRecordDO.setCustName( salCheckDataVo.getCustName() );
        salCheckRecordDO.setErpCode( salCheckDataVo.getErpCode() );
        salCheckRecordDO.setCustGroup2( salCheckDataVo.getCustGroup2() );
        salCheckRecordDO.setQty( salCheckDataVo.getQty() );
        salCheckRecordDO.setAmt( salCheckDataVo.getAmt() );

        return salCheckRecordDO;
    }
}
