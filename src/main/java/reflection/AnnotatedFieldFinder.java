package reflection;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnnotatedFieldFinder
{
    /**
     * The class's own declared fields that carry the annotation, in declaration order.
     */
    public static <T extends Annotation> List<Field> getAnnotatedFields(Class<?> clazz, Class<T> annotation)
    {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields())
        {
            if (field.isAnnotationPresent(annotation))
            {
                fields.add(field);
            }
        }
        return fields;
    }
}
