/*
 * Looks up each name=value argument's attribute id in R.attr, stores the value in every slot of
 * R.styleable.RecyclerView holding that id, and then prints each RecyclerView_ index constant with
 * the value in its slot.
 */
import androidx.recyclerview.R;
import java.lang.reflect.Field;

// Sets name=value attributes as a layout does, then reads them as RecyclerView does.
public class ReadAttributes {
    public static void main(String[] args) throws Exception {
        Object[] values = new Object[R.styleable.RecyclerView.length];
        for (String arg : args) {
            // The limit of 2 splits only at the first '=', so later ones stay in the value; an
            // argument with no '=' makes pair[1] throw.
            String[] pair = arg.split("=", 2);
            // A name missing from R.attr makes getField throw NoSuchFieldException, which ends
            // main.
            int id = R.attr.class.getField(pair[0]).getInt(null);
            for (int i = 0; i < values.length; i++) {
                if (R.styleable.RecyclerView[i] == id) {
                    values[i] = pair[1];
                }
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getName().startsWith("RecyclerView_")) {
                // Slots that no argument set print as null.
                System.out.println(field.getName().substring("RecyclerView_".length()) + " = " + values[field.getInt(null)]);
            }
        }
    }
}
