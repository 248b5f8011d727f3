-- Tables the given SQL reads (the MyBatis SalDoCheckMapper) that no entity maps; Hibernate makes the others.
CREATE TABLE IF NOT EXISTS crm_cust (
    id          BIGINT PRIMARY KEY,
    cust_code2  VARCHAR(64),
    cust_group2 VARCHAR(32)
);
