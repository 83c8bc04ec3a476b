package com.albeza.common.lib.mvp.annotation;

import com.albeza.common.lib.base.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.base.presenter.annotation.PresenterVariable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters that a screen names in RequiresPresenter (or CreatePresenter), keeps them
 * in a PresenterStore under their class names, and sets each InjectPresenter (or
 * PresenterVariable) field to the created presenter of the field's type.
 */
public class PresenterFactory {

    private final PresenterStore<BasePresenter> presenterStore = new PresenterStore<>();
    private final List<BasePresenter> presenters = new ArrayList<>();

    public static PresenterFactory of(Object target) {
        return new PresenterFactory(target);
    }

    public static PresenterFactory create(Object target) {
        return of(target);
    }

    private PresenterFactory(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            RequiresPresenter requires = c.getAnnotation(RequiresPresenter.class);
            if (requires != null) {
                add(requires.presenter());
                add(requires.value());
            }
            CreatePresenter create = c.getAnnotation(CreatePresenter.class);
            if (create != null) add(create.presenter());
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectPresenter.class) && !field.isAnnotationPresent(PresenterVariable.class)) {
                    continue;
                }
                for (BasePresenter presenter : presenters) {
                    if (field.getType().isInstance(presenter)) {
                        try {
                            field.setAccessible(true);
                            field.set(target, presenter);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException("Cannot inject " + field.getName(), e);
                        }
                        break;
                    }
                }
            }
        }
    }

    private void add(Class<?>[] classes) {
        for (Class<?> cls : classes) {
            if (presenterStore.get(cls.getName()) != null) continue;
            try {
                BasePresenter presenter = (BasePresenter) cls.getDeclaredConstructor().newInstance();
                presenterStore.put(cls.getName(), presenter);
                presenters.add(presenter);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create presenter " + cls.getName(), e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(int index) {
        return (P) presenters.get(index);
    }

    public PresenterStore getPresenterStore() {
        return presenterStore;
    }
}
