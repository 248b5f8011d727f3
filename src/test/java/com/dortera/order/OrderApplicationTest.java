package com.dortera.order;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = OrderApplication.class)
class OrderApplicationTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void startsAgainstMariaDb() {
        assertThat(jdbcTemplate.queryForObject("SELECT VERSION()", String.class)).contains("MariaDB");
    }
}
