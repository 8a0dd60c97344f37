package com.tormeria.hkdhisfront.utils;

import com.jfinal.template.Engine;
import com.jfinal.template.Template;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HIS 请求 xml 模板: one template per transCode, read from classpath his-templates/{transCode}.xml
 * and rendered with the request map.
 */
public final class XmlTemplateKit {

    private static final String TEMPLATE_PATH = "his-templates/%s.xml";

    private static final Map<String, Template> TEMPLATES = new ConcurrentHashMap<>();

    private XmlTemplateKit() {
    }

    /**
     * Must run before process; until then every code renders "". An enum code with no classpath
     * file is skipped rather than failing startup.
     */
    public static void init() {
        Engine engine = new Engine();
        engine.setToClassPathSourceFactory();
        for (MethodCodeEnum code : MethodCodeEnum.values()) {
            String path = String.format(TEMPLATE_PATH, code.getValue());
            // Checks the resource first, so only codes with a file have a template.
            if (XmlTemplateKit.class.getClassLoader().getResource(path) != null) {
                TEMPLATES.put(code.getValue(), engine.getTemplate(path));
            }
        }
    }

    /**
     * Renders the template of transCode with the map; "" where no template exists.
     */
    public static String process(String transCode, Map map) {
        Template template = TEMPLATES.get(transCode);
        // An unknown or unloaded code yields "". The service test shows this reported as 参数模板不存在.
        return template == null ? "" : template.renderToString(map);
    }
}
