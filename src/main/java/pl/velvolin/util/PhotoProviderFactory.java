/*
 * Hands out one process-wide PhotoProvider that maps the app's image operations onto an
 * image-loading library. getProvider creates it lazily from defaultType, which is PICASSO, so
 * callers get a PicassoPhotoProvider; GlidePhotoProvider is built only if createProvider receives
 * GLIDE. Each provider turns the app's PhotoTransformation, PhotoCallback and BitmapTarget into
 * the library's own transformation, listener and target types, so callers never touch library
 * classes. In both load paths the optional transformation and callback are attached to the request
 * before it is finally pointed at the ImageView.
 */
package pl.velvolin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.request.b.k;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.aa;
import com.squareup.picasso.ac;
import com.squareup.picasso.l;
import com.squareup.picasso.p;
import com.squareup.picasso.s;
import com.squareup.picasso.v;

import java.util.UUID;

import pl.velvolin.services.GlideClearCacheService;

/*package*/ class PhotoProviderFactory {

	private static final PhotoProviderType defaultType = PhotoProviderType.PICASSO;

	private static PhotoProvider instance;

	/**
	 * The first caller builds the instance under the class lock. The inner null check stops a
	 * thread that waited on the lock from building a second one, and every later call returns the
	 * stored object.
	 */
	public static PhotoProvider getProvider() {
		if (instance == null) {
			synchronized (PhotoProviderFactory.class) {
				if (instance == null) {
					instance = createProvider(defaultType);
				}
			}
		}

		return instance;
	}

	private static PhotoProvider createProvider(PhotoProviderType type) {
		PhotoProvider photoProvider;
		switch (type) {
			case PICASSO:
				photoProvider = new PicassoPhotoProvider();
				break;
			case GLIDE:
			// GLIDE shares this branch with default, so any type other than PICASSO ends up with
			// the Glide provider.
			default:
				photoProvider = new GlidePhotoProvider();
				break;
		}
		return photoProvider;
	}

	private PhotoProviderFactory() {

	}

	private static class PicassoPhotoProvider implements PhotoProvider {
		/**
		 * Every load call writes this and loadBitmap reads it. So loadBitmap applies its noFade
		 * step only if the most recent load on this shared instance asked for it, and it is false
		 * before any load.
		 */
		private boolean noFade;

		@Override
		public void init(@NonNull Context context) {
			Picasso.a_2 builder = new Picasso.a_2(context);
			builder.a(new l(context));
			OkHttpClient client = new OkHttpClient();
			builder.a(new p(client));
			Picasso.a(builder.a());
		}

		@Override
		public void load(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view, @Nullable Object tag, boolean invalidate, @Nullable PhotoCallback callback, @Nullable PhotoTransformation transformation, boolean noFade) {
			this.noFade = noFade;

			Picasso p = Picasso.a(context);
			if(invalidate) {
				p.b(uri);
			}
			v requestCreator = p.a(uri);
			if (tag != null) {
				requestCreator.a(tag);
			}
			if (transformation != null) {
				// The anonymous ac forwards its bitmap method to transform with true as the second
				// argument, where the Glide path passes false, and its no-argument a() returns
				// key().
				requestCreator.a(new ac() {
					@Override
					public Bitmap a(Bitmap source) {
						return transformation.transform(source, true);
					}

					@Override
					public String a() {
						return transformation.key();
					}
				});
			}

			if (callback != null) {
				// The anonymous listener maps a() to onSuccess and b() to onError; without a
				// callback the same request is started with no listener.
				requestCreator.c().a(view, new com.squareup.picasso.e() {
					@Override
					public void a() {
						callback.onSuccess();
					}

					@Override
					public void b() {
						callback.onError();
					}
				});
			} else {
				requestCreator.c().a(view);
			}
		}

		@Override
		public void clearCache(@NonNull Context context) {
			s.a(Picasso.a(context));
		}

		@Override
		public void cancel(@NonNull Context context, @NonNull ImageView view) {
			Picasso.a(context).a(view);
		}

		@Override
		public void cancelTag(@NonNull Context context, @Nullable Object tag) {
			Picasso.a(context).a(tag);
		}

		@Override
		public void pauseTag(@NonNull Context context, @Nullable Object tag) {
			Picasso.a(context).b(tag);
		}

		@Override
		public void loadBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull final ImageView view, @NonNull final BitmapTarget target) {
			// The view's tag holds this target until the bitmap arrives, keeping it reachable from
			// the view during the request; the tag is cleared before target.onBitmapLoaded is
			// called.
			aa targetP = new aa() {
				@Override
				public void a(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
					view.setTag(null);
					target.onBitmapLoaded(view, bitmap);
				}

				@Override
				public void a(Drawable drawable) {

				}

				@Override
				public void b(Drawable drawable) {

				}
			};
			view.setTag(targetP);
			v creator = Picasso.a(context).a(uri);
			if (noFade) {
				creator.a();
			}
			creator.a(targetP);
		}

		@Override
		public void preload(@NonNull Context context, @NonNull Uri uri) {
			Picasso.a(context).a(uri).d();
		}
	}

	private static class GlidePhotoProvider implements PhotoProvider {
		@Override
		public void init(@NonNull Context context) {
			/*empty*/
		}

		@Override
		public void load(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view, @Nullable Object tag, boolean invalidate,
				@Nullable final PhotoCallback callback, @Nullable final PhotoTransformation transformation, boolean noFade) {

			d_2<Uri> loader = g_2
					.b(context)
					.a(uri);
			if (invalidate) {
				// A fresh random UUID string is wrapped on each call, so no two invalidating loads
				// pass the same value.
				loader.a(new com.bumptech.glide.g.b_2(UUID.randomUUID().toString()));
			}

			if (transformation != null) {
				// Same adapter as the Picasso path, except transform receives false and the pool
				// and output-size arguments are ignored.
				loader.a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.d(context) {
					@Override
					protected Bitmap a(com.bumptech.glide.load.engine.bitmap_recycle.c pool, Bitmap toTransform, int outWidth, int outHeight) {
						return transformation.transform(toTransform, false);
					}

					@Override
					public String a() {
						return transformation.key();
					}
				}});
			}

			if (noFade) {
				loader.b();
			}

			if (callback != null) {
				// The overload taking an Exception calls onError and the one taking a resource
				// calls onSuccess; both return false.
				loader.a(new com.bumptech.glide.request.c<Uri, com.bumptech.glide.load.resource.a.b_2>() {
					@Override
					public boolean a(Exception e, Uri uri, k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFirstResource) {
						callback.onError();
						return false;
					}

					@Override
					public boolean a(com.bumptech.glide.load.resource.a.b_2 resource, Uri uri, k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
						callback.onSuccess();
						return false;
					}
				});
			}

			// Loading starts only here, after the invalidation, transformation, noFade and
			// listener settings are attached to loader.
			loader.d().a(view);
		}

		@Override
		public void clearCache(@NonNull Context context) {
			g_2.a(context).h();
			GlideClearCacheService.start(context);
		}

		@Override
		public void cancel(@NonNull Context context, @NonNull ImageView view) {
			g_2.a(view);
		}

		@Override
		public void cancelTag(@NonNull Context context, @Nullable Object tag) {
			g_2.b(context).b();
		}

		@Override
		public void pauseTag(@NonNull Context context, @Nullable Object tag) {
			g_2.b(context).c();
		}

		@Override
		public void loadBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull final ImageView view, @NonNull final BitmapTarget target) {
			g_2
					.b(context)
					.a(uri)
					.j()
					.a(new com.bumptech.glide.request.b.b_2(view) {
						@Override
						protected void a(Bitmap resource) {
							target.onBitmapLoaded(view, resource);
						}
					});
		}

		@Override
		public void preload(@NonNull Context context, @NonNull Uri uri) {
			g_2
					.b(context)
					.a(uri)
					.k();
		}
	}

	private enum PhotoProviderType {
		PICASSO,
		GLIDE
	}
}
