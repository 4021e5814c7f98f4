// Stand-in for the platform's database access: SQL with ? parameters handed on to JDBC. The URL
// is the system property taxc.tdm.db.url; by default an in-memory H2 database that runs the
// schema file tdm.sql on first use.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.exception.KDBizException;

public class DB {
    private static final String URL = System.getProperty("taxc.tdm.db.url",
            "jdbc:h2:mem:tdm;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:tdm.sql'");

    /** Returns one map per row, lower-case column label to value. */
    public static List<Map<String, Object>> query(String sql, Object... params) {
        try (Connection connection = DriverManager.getConnection(URL);
             ResultSet rs = prepare(connection, sql, params).executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new KDBizException(e.getMessage());
        }
    }

    /** Returns the count of rows changed. */
    public static int update(String sql, Object... params) {
        try (Connection connection = DriverManager.getConnection(URL)) {
            return prepare(connection, sql, params).executeUpdate();
        } catch (SQLException e) {
            throw new KDBizException(e.getMessage());
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
