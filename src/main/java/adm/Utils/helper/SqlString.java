package adm.Utils.helper;

public class SqlString {

    public static String Int(int i)
    {
        // 42 becomes '42', a quoted literal.
        return "'"+i+"'";
    }

    // Quotes a value as an SQL string literal, doubling embedded single quotes
    public static String String(String s)
    {
        // Null becomes the quoted text 'null', not SQL NULL.
        return "\'"+String.valueOf(s).replace("'", "''")+"\'";
    }

}
