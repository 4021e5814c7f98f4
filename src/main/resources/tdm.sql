CREATE TABLE IF NOT EXISTS t_tdm_element_result (
    elementcode VARCHAR(64),
    orgid BIGINT,
    periodstart DATE,
    periodend DATE,
    usescene VARCHAR(1),
    elementvalue VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS t_tdm_export_declaration (
    orgid BIGINT,
    declarationno VARCHAR(64) NOT NULL,
    exportdate DATE,
    amount DECIMAL(23, 2),
    supplier VARCHAR(32)
);
