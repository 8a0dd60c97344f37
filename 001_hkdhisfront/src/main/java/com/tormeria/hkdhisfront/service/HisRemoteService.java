package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.base.FrontResponse;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * HIS提供的接口调用层
 * 统一服务调用方式
 */
@Service
public interface HisRemoteService {

    <T>FrontResponse<T> requestHis(String type, String url, Map map, Class<T> T);
}
