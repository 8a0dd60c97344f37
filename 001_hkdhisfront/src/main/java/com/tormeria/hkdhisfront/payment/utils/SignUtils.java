/*
 * Computes MD5 signatures for payment platform messages: entries are sorted by key, empty values
 * are dropped, and the rest are joined as k=v&k=v and hashed. createSignByObject first flattens an
 * object to its JSON property names, then reuses createSign.
 */
package com.tormeria.hkdhisfront.payment.utils;

import cn.hutool.crypto.SecureUtil;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 支付平台签名 (sign_type md5): MD5 over the non-empty fields sorted by name as k=v&k=v.
 */
public final class SignUtils {

    /**
     * Sorted properties and sorted map keys make nested values serialize to identical JSON each
     * time, which keeps signatures stable.
     */
    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .enable(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY)
            .enable(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS)
            .build();

    private SignUtils() {
    }

    public static String createSign(Map<String, String> params) {
        // For {b=2, a=1, c=""} the content is a=1&b=2, because null and empty values are skipped.
        String content = new TreeMap<>(params).entrySet().stream()
                .filter(e -> StringUtils.isNotEmpty(e.getValue()))
                .map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
        return SecureUtil.md5(content);
    }

    /**
     * Signs an object's fields, by their JSON names; a nested object is signed as its JSON text.
     */
    public static String createSignByObject(Object object) throws JsonProcessingException {
        // Converting through Jackson uses JSON property names and annotations, so keys match the
        // wire format rather than Java field names.
        Map<String, Object> fields = MAPPER.convertValue(object, TreeMap.class);
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value != null) {
                // Strings go in unchanged; numbers, lists and nested objects become JSON text, so
                // 5 becomes "5".
                params.put(field.getKey(), value instanceof String ? (String) value : MAPPER.writeValueAsString(value));
            }
        }
        return createSign(params);
    }
}
