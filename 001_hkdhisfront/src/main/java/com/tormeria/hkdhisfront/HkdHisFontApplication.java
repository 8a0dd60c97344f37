/*
 * Starts the Spring Boot application; the annotation turns on auto-configuration and component
 * scanning from this package down.
 */
package com.tormeria.hkdhisfront;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class HkdHisFontApplication {

    public static void main(String[] args) {
        SpringApplication.run(HkdHisFontApplication.class, args);
    }

}
