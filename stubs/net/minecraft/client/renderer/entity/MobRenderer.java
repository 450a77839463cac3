// Stand-in for the host's MobRenderer: a model and a shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.model = model;
	}
}
